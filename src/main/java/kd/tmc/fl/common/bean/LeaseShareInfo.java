/*
 * Holds one period of a lease liability share schedule as a mutable bean: a date range with its
 * day counts, the period's opening and closing book cost, the rent split into principal and
 * interest, accrued and repaid interest, fees, guarantee amounts and two status flags. It only
 * stores and returns values, and no field is derived from another. A caller that sets
 * begincostamt, the period amounts and endcostamt is responsible for keeping them consistent with
 * each other.
 */
package kd.tmc.fl.common.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>租金递延负债分摊实体对象</p>
 *
 */
public class LeaseShareInfo {

    /**
     * The setter stores the caller's Date object itself rather than a copy, so a later change to
     * that object also changes this period's start; the same holds for endDate.
     */
    private Date startDate;// 开始日期
    private Date endDate;// 结束日期
    /**
     * days and yearDay start at 0, and their setters accept any int, including zero or negatives,
     * with no check against the date range.
     */
    private int days = 0;  //天数
    private int yearDay = 0;
    
    /**
     * Unlike the other amounts, ytm has no default and stays null until setYtm is called, so
     * arithmetic on the result of getYtm before then throws NullPointerException.
     */
    private BigDecimal ytm;//内部利率ytm
    /**
     * The remaining amounts start at BigDecimal.ZERO, so an unset one can be added directly; the
     * setters still accept null, which would replace that default.
     */
    private BigDecimal begincostamt = BigDecimal.ZERO;//期初账面成本
    private BigDecimal curfeeamt = BigDecimal.ZERO;//当期确认费用
    private BigDecimal curguaamt = BigDecimal.ZERO;//当期收取担保服务费
    private BigDecimal currepurchaseamt = BigDecimal.ZERO;//当期回购支付租金
    private BigDecimal rentamt = BigDecimal.ZERO; //租金
    private BigDecimal principal = BigDecimal.ZERO; //租金中的本金
    private BigDecimal intamt = BigDecimal.ZERO; //租金中的利息
    private BigDecimal accrualinterest = BigDecimal.ZERO; //当期计提利息
    private BigDecimal repayamt = BigDecimal.ZERO; //当期偿还利息
    private BigDecimal actualamount = BigDecimal.ZERO;//实支付租金
    private BigDecimal endcostamt = BigDecimal.ZERO; //期末账面成本
    
    private BigDecimal guaincomeamt = BigDecimal.ZERO; //当期抵消利润金额
    private BigDecimal guabalanceamt = BigDecimal.ZERO; //当期抵消资产金额
    
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean voucher = false; //凭证
    private boolean lock = false; //是否锁

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getDays() {
    	return days;
    }
    
    public void setDays(int days) {
    	this.days = days;
    }
    
    public int getYearDay() {
    	return yearDay;
    }
    
    public void setYearDay(int yearDay) {
    	this.yearDay = yearDay;
    }
    
	public BigDecimal getYtm() {
		return ytm;
	}

	public void setYtm(BigDecimal ytm) {
		this.ytm = ytm;
	}

	public BigDecimal getBegincostamt() {
		return begincostamt;
	}

	public void setBegincostamt(BigDecimal begincostamt) {
		this.begincostamt = begincostamt;
	}

	public BigDecimal getCurfeeamt() {
		return curfeeamt;
	}

	public void setCurfeeamt(BigDecimal curfeeamt) {
		this.curfeeamt = curfeeamt;
	}

	public BigDecimal getCurguaamt() {
		return curguaamt;
	}

	public void setCurguaamt(BigDecimal curguaamt) {
		this.curguaamt = curguaamt;
	}

	public BigDecimal getCurrepurchaseamt() {
		return currepurchaseamt;
	}

	public void setCurrepurchaseamt(BigDecimal currepurchaseamt) {
		this.currepurchaseamt = currepurchaseamt;
	}

	public BigDecimal getAccrualinterest() {
		return accrualinterest;
	}

	public void setAccrualinterest(BigDecimal accrualinterest) {
		this.accrualinterest = accrualinterest;
	}

	public BigDecimal getActualamount() {
		return actualamount;
	}

	public void setActualamount(BigDecimal actualamount) {
		this.actualamount = actualamount;
	}

	public BigDecimal getEndcostamt() {
		return endcostamt;
	}

	public void setEndcostamt(BigDecimal endcostamt) {
		this.endcostamt = endcostamt;
	}

	public BigDecimal getRentamt() {
		return rentamt;
	}

	public void setRentamt(BigDecimal rentamt) {
		this.rentamt = rentamt;
	}

	public BigDecimal getRepayamt() {
		return repayamt;
	}

	public void setRepayamt(BigDecimal repayamt) {
		this.repayamt = repayamt;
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
	
	public BigDecimal getGuaincomeamt() {
		return guaincomeamt;
	}

	public void setGuaincomeamt(BigDecimal guaincomeamt) {
		this.guaincomeamt = guaincomeamt;
	}

	public BigDecimal getGuabalanceamt() {
		return guabalanceamt;
	}

	public void setGuabalanceamt(BigDecimal guabalanceamt) {
		this.guabalanceamt = guabalanceamt;
	}

	public boolean isVoucher() {
		return voucher;
	}

	public void setVoucher(boolean voucher) {
		this.voucher = voucher;
	}
	
	public boolean isLock() {
		return lock;
	}

	public void setLock(boolean lock) {
		this.lock = lock;
	}

}
