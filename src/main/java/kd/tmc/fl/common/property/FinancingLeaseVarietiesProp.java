/*
 * Declares string keys for the financing-lease variety record on top of those inherited from
 * TmcBaseDataProp; there are no methods or state, only public static final fields. Each field is
 * set from a literal, so it is a compile-time constant that Java copies into the classes that use
 * it. A changed value takes effect there only after those classes are recompiled.
 */
package kd.tmc.fl.common.property;

import kd.tmc.fbp.common.property.TmcBaseDataProp;

/**
 * 融资租赁品种维护属性
 *
 */
public class FinancingLeaseVarietiesProp extends TmcBaseDataProp {

    public static final String ISFINANCELEASE   = "isfinancelease";
    public static final String FINANCELEASETYPE = "financeleasetype";
    public static final String PARENT           = "parent";
    public static final String SAVE             = "save";
    /**
     * Both toolbar keys carry a "tbl" prefix in their values, while SAVE holds the bare "save".
     */
    public static final String KEY_DELETE       = "tbldel";
    public static final String KEY_DISABLE      = "tbldisable";
    public static final String FINSOURCE        = "finsource";
    public static final String NUMBER           = "number";
    public static final String NAME             = "name";
    public static final String LONGNUMBER       = "longnumber";
    // 预置标记
    public static final String PRESET           = "preset";

    /**
     * 信用品种类型
     */
    public static final String CREDITTYPE = "credittype";

    /**
     * 品种授信额比例
     */
    public static final String HEAD_CREDITRATIO = "creditratio";

    /**
     * 业务类型
     */
    public static final String HEAD_BIZTYPE = "biztype";

    /**
     * 品种类型
     */
    public static final String TYPE = "type";

}
