/*
 * Collects the string identifiers of the fl, fa and cfm entities used by this code, so that
 * callers share one spelling of each name.
 */
package kd.tmc.fl.common.constant;

public class FlEntityConst {

    /**
     * Each field is a static final String initialised with a literal, so javac inlines the value
     * into referencing classes; changing a value means those classes must be recompiled too.
     */
    public static final String FA_ASSETCATEGORY = "fa_assetcategory";
    public static final String FA_CARD_REAL_BASE = "fa_card_real_base";

    /**
     * 融资租赁-融资租赁合同单
     */
    public static final String FL_LEASECONTRACTBILL = "fl_leasecontractbill";

    /**
     * 融资租赁-实收单
     */
    public static final String FL_RECEIPTBILL = "fl_receiptbill";

    /**
     * 融资租赁-实付单
     */
    public static final String FL_RENTPAYBILL = "fl_rentpaybill";

    /**
     * 融资租赁-实付申请单
     */
    public static final String FL_RENTPAY_APPLY = "fl_rentpay_apply";

    /**
     * 融资租赁-融资合同申请单
     */
    public static final String FL_CONTRACT_APPLY = "fl_contract_apply";

    /**
     * 融资租赁-计划还款单
     */
    public static final String FL_PAYPLANBILL = "fl_payplanbill";

    /**
     * 融资租赁-分录引入
     */
    public static final String FL_ENTRYIMPORT = "fl_entryimport";

    /**
     * 现金管理-计提利息
     */
    public static final String CFM_INTERESTBILL = "cfm_interestbill";
    
    /**
     * 融资租赁-租赁物品种
     */
    public static final String FL_FINANCELEASEVARIETY = "fl_financeleasevariety";
    
    public static final String FL_LEASEFEESHARE = "fl_leasefeeshare";
    
    public static final String FA_CARD_REAL = "fa_card_real";
}
