/*
 * Builds a three-dimensional table of an expression's values over inclusive integer ranges of x, y
 * and z, computed in a value type picked by a mode string. tabulate maps the mode to an Operations
 * instance with getOp and hands it to the generic table method. table parses the expression once
 * and then evaluates it at every grid point. A cell whose evaluation throws EvaluateException
 * holds null.
 */
package expression.generic;

import expression.operations.BigIntOperations;
import expression.operations.DoubleOperations;
import expression.operations.IntegerOperations;
import expression.operations.LongOperations;
import expression.operations.Operations;
import expression.operations.ShortOperations;
import expression.operations.UIntOperations;
import expression.parser.Exceptions.EvaluateException;
import expression.parser.Exceptions.ParserException;
import expression.parser.ExpressionParser;
import expression.parser.Parser;
import expression.parser.TripleExpression;

public class GenericTabulator implements Tabulator {
    @Override
    public Object[][][] tabulate(String mode, String expression, int x1, int x2, int y1, int y2, int z1, int z2) {
        // The wildcard returned by getOp is captured as T in table, so the parser, the parsed tree
        // and the grid values all share one element type.
        return table(getOp(mode), expression, x1, x2, y1, y2, z1, z2);
    }

    /**
     * Mode codes "i", "u", "bi", "d", "l" and "s" select IntegerOperations, UIntOperations,
     * BigIntOperations, DoubleOperations, LongOperations and ShortOperations; any other string
     * gives null.
     */
    private Operations<?> getOp(String mode) {
        switch (mode) {
            case "i":
                return new IntegerOperations();
            case "u":
                return new UIntOperations();
            case "bi":
                return new BigIntOperations();
            case "d":
                return new DoubleOperations();
            case "l":
                return new LongOperations();
            case "s":
                return new ShortOperations();
        }
        return null;
    }

    private <T> Object[][][] table(Operations<T> operations, String expression, int x1, int x2, int y1, int y2, int z1, int z2) {
        // Bounds are inclusive: x1 = -2 and x2 = 2 give 5 slots, and slot i holds x = x1 + i.
        Object[][][] ans = new Object[x2 - x1 + 1][y2 - y1 + 1][z2 - z1 + 1];
        Parser<T> parser = new ExpressionParser<>(operations);
        TripleExpression<T> trp;
        try {
            trp = parser.parse(expression);
        } catch (ParserException e) {
            return ans;
        }
        for (int i = 0; i <= x2 - x1; i++) {
            for (int j = 0; j <= y2 - y1; j++) {
                for (int k = 0; k <= z2 - z1; k++) {
                    try {
                        // Each coordinate goes through Integer.toString and parseNumber so that
                        // the mode's own type builds the value; in short mode a coordinate outside
                        // the short range is truncated.
                        ans[i][j][k] = trp.evaluate(
                                operations.parseNumber(Integer.toString(x1 + i)),
                                operations.parseNumber(Integer.toString(y1 + j)),
                                operations.parseNumber(Integer.toString(z1 + k))
                        );
                    } catch (EvaluateException e) {
                        ans[i][j][k] = null;
                    }
                }
            }
        }
        return ans;
    }
}
