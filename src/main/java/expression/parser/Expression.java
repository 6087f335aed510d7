/*
 * Marker interface with no methods, extended by CommonExpression.
 */
package expression.parser;

public interface Expression {
}
