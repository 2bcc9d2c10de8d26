// Stand-in for the base module's guarantee return request (the base module cannot be had).
package kd.tmc.fbp.common.model.guaranteeuse;

public class GuaranteeUseReturnBean {

    private Long returnBillId;
    private String returnBillType;

    public Long getReturnBillId() {
        return returnBillId;
    }

    public void setReturnBillId(Long returnBillId) {
        this.returnBillId = returnBillId;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }
}
