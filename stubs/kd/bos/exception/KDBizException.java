// Stand-in for the platform's business exception (the platform cannot be had).
package kd.bos.exception;

public class KDBizException extends RuntimeException {

    public KDBizException(String message) {
        super(message);
    }
}
