/*
 * Groups the exception types as static nested classes. OverflowException and
 * DivisionByZeroException both extend EvaluateException, so one catch of EvaluateException covers
 * every evaluation failure declared here.
 */
package expression.parser;

/**
 * The checked exceptions of parsing and evaluation.
 */
public class Exceptions {
    public static class EvaluateException extends Exception {
        public EvaluateException(String message) {
            super(message);
        }
    }

    public static class OverflowException extends EvaluateException {
        public OverflowException(String message) {
            super(message);
        }
    }

    public static class DivisionByZeroException extends EvaluateException {
        public DivisionByZeroException(String message) {
            super(message);
        }
    }

    /**
     * This is not a subtype of EvaluateException, so callers need a separate catch for parse
     * failures.
     */
    public static class ParserException extends Exception {
        public ParserException(String message) {
            super(message);
        }
    }
}
