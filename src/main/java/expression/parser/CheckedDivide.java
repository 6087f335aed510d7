/*
 * Division node: doIt passes both values to the Operations' div. It declares EvaluateException, so
 * both division by zero and overflow can propagate.
 */
package expression.parser;

import expression.operations.Operations;
import expression.parser.Exceptions.EvaluateException;

public class CheckedDivide<T> extends AbstractExpression<T> {
    public CheckedDivide(TripleExpression<T> a, TripleExpression<T> b, Operations<T> operations) {
        super(a, b, operations);
    }

    @Override
    protected T doIt(T a, T b) throws EvaluateException {
        return operation.div(a, b);
    }
}
