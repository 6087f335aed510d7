/*
 * Recursive-descent parser that turns text into a tree of TripleExpression nodes over the value
 * type of the given Operations. getToken is the lexer: it advances the shared cursor it over arr
 * and stores the token kind in lastToken, the literal in number and the variable character in
 * name. comp, expr, term and prim are the precedence levels, from min/max down to single operands.
 * Each level returns with lastToken on the first token it did not consume, and its caller switches
 * on that token. The flag get says whether a level reads a fresh token first or reuses lastToken.
 */
package expression.parser;

import expression.operations.Operations;
import expression.parser.Exceptions.ParserException;

public class ExpressionParser<T> implements Parser<T> {
    @Override
    public TripleExpression<T> parse(String expression) throws ParserException {
        // Resetting the cursor and the minus flag lets one parser instance be reused for several
        // strings.
        it = 0;
        minus = false;
        arr = expression.toCharArray();
        TripleExpression<T> result = comp(expression, true);
        // A token left over means trailing input: for "x)" comp stops at RP, so the input is
        // rejected.
        if (lastToken != TokenValue.END) {
            throw new ParserException("unexpected input at " + it);
        }
        return result;
    }

    enum TokenValue {
        START, END,
        NUMBER, VALUE,
        PLUS, MINUS, MUL, DIV, LP, RP,
        XOR, OR, AND, NOT,
        COUNT, MIN, MAX
    }
    /**
     * One-token lookahead shared by all precedence levels.
     */
    private TokenValue lastToken = TokenValue.START;
    private int it;
    private T number;
    private String name;
    /**
     * Set only by prim around a single getToken call, so that a literal right after a unary minus
     * is read as one negative number.
     */
    private boolean minus = false;
    private char[] arr;
    private Operations<T> operations;

    /**
     * The last character added to the number text, used to spot an exponent marker.
     */
    private String lastAppended = "";

    public ExpressionParser(Operations<T> op) {
        operations = op;
    }

    /**
     * Skips blanks for good but leaves it on the first non-blank character, so the caller can peek
     * at that character without consuming it.
     */
    private char findNext(String expression) {
        char ch;
        while (it < expression.length()) {
            ch = arr[it++];
            if (ch == '\t' || ch == ' ') {
                continue;
            }
            it--;
            return ch;
        }
        // At end of input a character that is not a digit is returned.
        return '\0';
    }

    private TokenValue getToken(String expression) throws ParserException {
        char ch;
        while (it < expression.length()) {
            ch = arr[it++];
            if (ch == '\t' || ch == ' ') {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            // Prefixing '-' lets the whole negative literal be parsed in one step: in int mode
            // "-2147483648" fits, while 2147483648 on its own would fail.
            if (Character.isDigit(ch) && minus) {
                builder.append('-');
                lastAppended = "-";
            }
            // Number text covers digits, '.', and 'e' or 'E' when more input follows; 'E' is
            // lowered to 'e'.
            while (Character.isDigit(ch) || ch == '.' || (it < expression.length() && (ch == 'E' || ch == 'e'))) {
                if (ch == 'E') {
                    ch = 'e';
                }
                builder.append(ch);
                lastAppended = "" + ch;
                if (it >= expression.length()) {
                    it++;
                    break;
                }
                ch = arr[it++];
                if (it < expression.length()) {
                    // After an exponent marker an explicit '+' is kept, or a '+' is inserted
                    // before another character: "1e5 " yields "1e+5".
                    if (ch == '+' && (lastAppended.equals("E") || lastAppended.equals("e"))) {
                        builder.append(ch);
                        ch = arr[it++];
                    } else if (ch != '+' && (lastAppended.equals("E") || lastAppended.equals("e"))) {
                        builder.append('+');
                    }
                }
            }
            String digit = builder.toString();
            if (digit.length() > 0) {
                try {
                    number = operations.parseNumber(digit);
                } catch (NumberFormatException e) {
                    // A literal the mode cannot parse, such as one too large for int, becomes a
                    // ParserException.
                    throw new ParserException("integer overflow");
                }
                // The scan read one character past the literal, or past the end; stepping back leaves
                // it for the next token.
                it--;
                return lastToken = TokenValue.NUMBER;
            } else if (ch == 'c' && it + 3 < expression.length() && "count".equals(expression.substring(it - 1, it+ 4))) {
                it += 4;
                return lastToken = TokenValue.COUNT;
            } else if (ch == 'm' && it + 1 < expression.length() && "min".equals(expression.substring(it - 1, it + 2))) {
                it += 2;
                return lastToken = TokenValue.MIN;
            } else if (ch == 'm' && it + 1 < expression.length() && "max".equals(expression.substring(it - 1, it + 2))) {
                it += 2;
                return lastToken = TokenValue.MAX;
            }
            switch (ch) {
                case '&':
                    return lastToken = TokenValue.AND;
                case '(':
                    return lastToken = TokenValue.LP;
                case ')':
                    return lastToken = TokenValue.RP;
                case '*':
                    return lastToken = TokenValue.MUL;
                case '+':
                    return lastToken = TokenValue.PLUS;
                case '-':
                    return lastToken = TokenValue.MINUS;
                case '/':
                    return lastToken = TokenValue.DIV;
                case '^':
                    return lastToken = TokenValue.XOR;
                case '|':
                    return lastToken = TokenValue.OR;
                case '~':
                    return lastToken = TokenValue.NOT;
                default:
                    // Any other character, letter or not, becomes a VALUE token named by that
                    // character.
                    name = Character.toString(ch);
                    return lastToken = TokenValue.VALUE;
            }
        }
        return lastToken = TokenValue.END;
    }

    /**
     * Parses one operand: a literal, a unary minus, a parenthesised comp, a variable or a count.
     * It leaves lastToken on the token after the operand.
     */
    private TripleExpression<T> prim(String expression, boolean get) throws ParserException {
        if (get) {
            getToken(expression);
        }
        switch (lastToken) {
            case NUMBER -> {
                TripleExpression<T> digit = new Const<>(number, operations);
                getToken(expression);
                return digit;
            }
            case MINUS -> {
                // Peeking chooses between a negative literal and a negation: "-5" becomes
                // Const(-5), while "-x" becomes CheckedNegate(x).
                if (Character.isDigit(findNext(expression))) {
                    minus = true;
                    getToken(expression);
                    minus = false;
                    TripleExpression<T> digit = new Const<>(number, operations);
                    getToken(expression);
                    return digit;
                }
                // The operand of unary minus is itself a primary, so "-x*y" negates only x.
                return new CheckedNegate<>(prim(expression, true), operations);
            }
            case LP -> {
                // The part inside the parentheses starts at the lowest level, so min and max work
                // there.
                var e = comp(expression, true);
                if (lastToken != TokenValue.RP) {
                    throw new ParserException("no closing parenthesis");
                }
                getToken(expression);
                return e;
            }
            case VALUE -> {
                TripleExpression<T> var = new Variable<>(name);
                getToken(expression);
                return var;
            }
            case COUNT -> {
                // count binds to one primary: "count x + 1" is count(x) + 1.
                return new Count<>(prim(expression, true), operations);
            }
        }
        // Reached for a token that cannot start an operand, such as ')', '*' or END.
        throw new ParserException("incorrect input\nlastToken = " + lastToken);
    }

    /**
     * The loop builds left-associative trees: "8 / 2 / 2" becomes (8 / 2) / 2 = 2.
     */
    private TripleExpression<T> term(String expression, boolean get) throws ParserException {
        var left = prim(expression, get);
        while (true) {
            switch (lastToken) {
                case MUL -> {
                    TripleExpression<T> right = prim(expression, true);
                    left = new CheckedMultiply<>(left, right, operations);
                }
                case DIV -> {
                    TripleExpression<T> right = prim(expression, true);
                    left = new CheckedDivide<>(left, right, operations);
                }
                default -> {
                    return left;
                }
            }
        }
    }

    /**
     * Binary minus is consumed here before prim sees it, so "x -5" is x - 5; prim handles MINUS
     * only at the start of an operand.
     */
    private TripleExpression<T> expr(String expression, boolean get) throws ParserException {
        var left = term(expression, get);
        while (true) {
            switch (lastToken) {
                case MINUS -> {
                    TripleExpression<T> right = term(expression, true);
                    left = new CheckedSubtract<>(left, right, operations);
                }
                case PLUS -> {
                    TripleExpression<T> right = term(expression, true);
                    left = new CheckedAdd<>(left, right, operations);
                }
                default -> {
                    return left;
                }
            }
        }
    }

    /**
     * Lowest precedence: "x + 1 min y" is min(x + 1, y), and chains associate to the left.
     */
    private TripleExpression<T> comp(String expression, boolean get) throws ParserException {
        var left = expr(expression, get);
        while (true) {
            switch (lastToken) {
                case MIN -> {
                    TripleExpression<T> right = expr(expression,true);
                    left = new Min<>(left, right, operations);
                }
                case MAX -> {
                    TripleExpression<T> right = expr(expression, true);
                    left = new Max<>(left, right, operations);
                }
                default -> {
                    return left;
                }
            }
        }
    }
}
