/*
 * Demo entry point. It parses "1.0E10 / 10000000" with DoubleOperations, evaluates it at x = 100,
 * y = 2 and z = 3, and prints either the result or the message of a parse or evaluation exception.
 */
package expression.parser;

import expression.operations.DoubleOperations;
import expression.operations.Operations;
import expression.parser.Exceptions.EvaluateException;
import expression.parser.Exceptions.ParserException;

public class Main {
    public static void main(String[] args) {
        Operations<Double> op = new DoubleOperations();
        try {
            TripleExpression<Double> trm = new ExpressionParser<>(op).parse("1.0E10 / 10000000");
            try {
                // Arguments are built by calling parseNumber on integer strings, the same way the
                // tabulator builds its grid values.
                System.out.println(trm.evaluate(op.parseNumber(Integer.toString(100)), op.parseNumber(Integer.toString(2)), op.parseNumber(Integer.toString(3))));
            } catch (EvaluateException e) {
                System.out.println(e.getMessage());
            }
        } catch (ParserException e) {
            System.out.println(e.getMessage());
        }
    }
}
