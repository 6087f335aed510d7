/*
 * Base for expression nodes that have one or two operand subtrees. evaluate evaluates the operands
 * at the same x, y and z and passes the results to the subclass's doIt. doIt applies the
 * Operations instance supplied at construction.
 */
package expression.parser;

import expression.operations.Operations;
import expression.parser.Exceptions.EvaluateException;

public abstract class AbstractExpression<T> implements TripleExpression<T> {
    private TripleExpression<T> firstArgument;
    /**
     * Stays null for unary nodes, and evaluate uses that to choose the unary branch.
     */
    private TripleExpression<T> secondArgument = null;
    /*package-private*/ Operations<T> operation;

    public AbstractExpression(TripleExpression<T> firstArgument, Operations<T> op) {
        this.firstArgument = firstArgument;
        this.operation = op;
    }

    public AbstractExpression(TripleExpression<T> firstArgument, TripleExpression<T> secondArgument, Operations<T> op) {
        // These checks run only when the JVM has assertions enabled.
        assert (firstArgument != null) : "firstArg == null";
        assert (secondArgument != null) : "secondArg == null";
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.operation = op;
    }

    @Override
    public T evaluate(T x, T y, T z) throws EvaluateException{
        if (secondArgument == null) {
            // A unary node receives x as the second argument to doIt, where it goes unused.
            return doIt(firstArgument.evaluate(x, y, z), x);
        }
        // The first operand is evaluated before the second, so its exception wins if both would
        // throw.
        return doIt(firstArgument.evaluate(x, y, z), secondArgument.evaluate(x, y, z));
    }

    protected abstract T doIt (T a, T b) throws EvaluateException;


}
