/*
 * The arithmetic contract that parsed expression nodes call for one value type T. add, sub, mul
 * and negate may throw OverflowException, div may throw the wider EvaluateException, and
 * parseNumber turns literal text into a T.
 */
package expression.operations;

import expression.parser.Exceptions.EvaluateException;
import expression.parser.Exceptions.OverflowException;

public interface Operations<T> {
    T add(T a, T b)throws OverflowException;
    T sub(T a, T b) throws OverflowException;
    T mul(T a, T b) throws OverflowException;
    T div(T a, T b) throws EvaluateException;
    T negate(T a)throws OverflowException;
    T cons(T a);
    T min(T a, T b);
    T max(T a, T b);
    T count(T a);
    T parseNumber(String a);
}
