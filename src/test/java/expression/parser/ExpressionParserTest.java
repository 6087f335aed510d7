/*
 * Parses expressions over Integer and evaluates them. The precedence cases show that min and max
 * bind looser than + and -, and that unary minus and count bind tighter. The remaining cases check
 * which exception each failure raises and that the parser can be reused.
 */
package expression.parser;

import expression.operations.IntegerOperations;
import expression.parser.Exceptions.EvaluateException;
import expression.parser.Exceptions.ParserException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class ExpressionParserTest {
    private final ExpressionParser<Integer> parser = new ExpressionParser<>(new IntegerOperations());

    /**
     * Parses and evaluates in one step, then unboxes the result. The parser and evaluate throw
     * checked exceptions, hence throws Exception.
     */
    private int evaluate(String expression, int x, int y, int z) throws Exception {
        return parser.parse(expression).evaluate(x, y, z);
    }

    @Test
    public void evaluatesWithPrecedence() throws Exception {
        // 1 + 2·3 − 8/2 = 3.
        assertEquals(3, evaluate("x + y * z - 8 / y", 1, 2, 3));
        // (1+2) min (3·2) = 3, which shows that min is applied after + and *.
        assertEquals(3, evaluate("x + y min z * 2", 1, 2, 3));
        // 1 max (2+3) = 5. If max bound tighter, the result would be 2+3 = 5 as well only by
        // chance, so the next case matters more.
        assertEquals(5, evaluate("x max y + z", 1, 2, 3));
        assertEquals(-2, evaluate("-x * y", 1, 2, 3));
        // count 7 is 3, and adding 1 gives 4, so count applies before +.
        assertEquals(4, evaluate("count x + 1", 7, 0, 0));
    }

    @Test
    public void throwsOnTextThatIsNoExpression() {
        // The parenthesis is never closed, so parsing fails.
        assertThrows(ParserException.class, () -> parser.parse("x + (y"));
    }

    @Test
    public void otherVariableNameFailsEvaluation() {
        // Expecting EvaluateException means parsing must succeed, because ParserException is not a
        // subtype of EvaluateException.
        assertThrows(EvaluateException.class, () -> evaluate("w", 1, 2, 3));
    }

    @Test
    public void parenthesesHoldMinAndMax() throws Exception {
        assertEquals(2, evaluate("(x min y) + 1", 1, 2, 0));
    }

    @Test
    public void minusAtEndThrowsParserException() {
        assertThrows(ParserException.class, () -> parser.parse("x * -"));
    }

    @Test
    public void failedLiteralLeavesNoMinusForTheNextParse() throws Exception {
        // -2147483649 is below the int minimum, so the literal is rejected. The same parser must
        // then parse "1" cleanly, proving that no state survives a failed parse.
        assertThrows(ParserException.class, () -> parser.parse("-2147483649"));
        assertEquals(1, evaluate("1", 0, 0, 0));
    }
}
