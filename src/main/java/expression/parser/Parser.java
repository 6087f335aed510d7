/*
 * Contract that turns expression text into an evaluable TripleExpression or throws
 * ParserException.
 */
package expression.parser;

import expression.parser.Exceptions.ParserException;

public interface Parser<T> {
    TripleExpression<T> parse(String expression) throws ParserException;
}
