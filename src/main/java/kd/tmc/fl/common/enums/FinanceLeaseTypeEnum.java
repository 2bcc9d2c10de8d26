/*
 * Names the three lease business categories, each with a stored code and a multilingual label. One
 * test per category compares a raw code with that category's code.
 */
package kd.tmc.fl.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * <p>融资租赁业务分类枚举类</p>
 *
 */
public enum FinanceLeaseTypeEnum {

    FINANCE_LEASE(new MultiLangEnumBridge("融资租赁", "FinanceLeaseTypeEnum_0", "tmc-fl-common"), "financelease"),

    SALELEASEBACK_SALE(new MultiLangEnumBridge("售后租回-确认销售", "FinanceLeaseTypeEnum_1", "tmc-fl-common"), "saleleasebacksale"),

    SALELEASEBACK_NOSALE(new MultiLangEnumBridge("售后租回-不确认销售", "FinanceLeaseTypeEnum_2", "tmc-fl-common"), "saleleasebacknosale");

    private MultiLangEnumBridge bridge;
    private String value;

    FinanceLeaseTypeEnum(MultiLangEnumBridge bridge, String value) {
        this.bridge = bridge;
        this.value = value;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

    /**
     * The tests are independent of each other, so a code matching none of the three codes returns
     * false from every test.
     */
    public static boolean isFinanceLease(String value) {
        return StringUtils.equals(value, FINANCE_LEASE.getValue());
    }

    public static boolean isLeaseBackNoSale(String value) {
        return StringUtils.equals(value, SALELEASEBACK_NOSALE.getValue());
    }

    public static boolean isLeaseBackSale(String value) {
        return StringUtils.equals(value, SALELEASEBACK_SALE.getValue());
    }
}
