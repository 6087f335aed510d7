/*
 * Contract for evaluating with a single double x and returning a double.
 */
package expression.parser;

public interface DoubleExpression {
    double evaluate(double x);
}
