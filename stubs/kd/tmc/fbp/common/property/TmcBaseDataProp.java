// Stand-in for the base module's base-data key class (the base module cannot be had): no member is used.
package kd.tmc.fbp.common.property;

public class TmcBaseDataProp {
}
