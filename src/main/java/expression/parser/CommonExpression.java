/*
 * Combines the raw TripleExpression with Expression and DoubleExpression into one type.
 */
package expression.parser;

public interface CommonExpression extends Expression, DoubleExpression, TripleExpression {
}
