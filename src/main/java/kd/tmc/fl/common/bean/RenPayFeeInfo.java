/*
 * Carries the fee breakdown of one actual rent payment: a pay date plus the rent with its
 * principal, interest, fee, repurchase and guarantee amounts, each stored as given with no
 * arithmetic between them.
 */
package kd.tmc.fl.common.bean;

import java.math.BigDecimal;

/**
 * <p>实付租金费用信息</p>
 *
 */
public class RenPayFeeInfo {

    /**
     * The pay date is kept as a String, so no format or validity check happens here and any
     * parsing is left to whoever reads it.
     */
    private String payDate;// 付款日期
    /**
     * Each amount defaults to BigDecimal.ZERO, not null.
     */
    private BigDecimal rentamt = BigDecimal.ZERO; //计划付款金额-租金
    private BigDecimal principal = BigDecimal.ZERO; //租金中的本金
    private BigDecimal intamt = BigDecimal.ZERO; //租金中的利息
    private BigDecimal feeamt = BigDecimal.ZERO; //当期确认费用
    private BigDecimal repurchaseamt = BigDecimal.ZERO;//当期收购款
    private BigDecimal guaamt = BigDecimal.ZERO;//当期担保服务业务收入
    
    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

	public BigDecimal getRentamt() {
		return rentamt;
	}

	public void setRentamt(BigDecimal rentamt) {
		this.rentamt = rentamt;
	}

	public BigDecimal getPrincipal() {
		return principal;
	}

	public void setPrincipal(BigDecimal principal) {
		this.principal = principal;
	}

	public BigDecimal getIntamt() {
		return intamt;
	}

	public void setIntamt(BigDecimal intamt) {
		this.intamt = intamt;
	}

	public BigDecimal getFeeamt() {
		return feeamt;
	}

	public void setFeeamt(BigDecimal feeamt) {
		this.feeamt = feeamt;
	}

	public BigDecimal getRepurchaseamt() {
		return repurchaseamt;
	}

	public void setRepurchaseamt(BigDecimal repurchaseamt) {
		this.repurchaseamt = repurchaseamt;
	}

	public BigDecimal getGuaamt() {
		return guaamt;
	}

	public void setGuaamt(BigDecimal guaamt) {
		this.guaamt = guaamt;
	}
    
    

}
