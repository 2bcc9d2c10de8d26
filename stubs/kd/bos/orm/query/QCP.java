// Stand-in for the platform's filter operators (the platform cannot be had).
package kd.bos.orm.query;

public class QCP {

    public static final String equals = "=";
    public static final String in = "in";
}
