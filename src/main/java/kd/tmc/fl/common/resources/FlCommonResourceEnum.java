/*
 * Holds localized message resources, each constant wrapping a bridge with default text, resource
 * ID and a shared system type; callers load the text, and the varargs form fills positional
 * placeholders.
 */
package kd.tmc.fl.common.resources;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum FlCommonResourceEnum {
	LeaseFeeShareHelper_0(new LangBridge( "超过最大迭代次数，计算失败。", "LeaseFeeShareHelper_0")),
	
	LeaseFeeHelper_0(new LangBridge( "费用币种转换回款币种时，汇率表中不存在%1$s兑%2$s的汇率，请先录入汇率。", "LeaseFeeHelper_0"));

	private LangBridge bridge;

	private FlCommonResourceEnum(LangBridge bridge) {
		this.bridge = bridge;
	}

	public String loadKDString() {
		return this.bridge.loadKDString();
	}

	/**
	 * Fills %1$s, %2$s and similar placeholders in the loaded text with params in order.
	 */
	public String loadKDString(Object... param) {
		return String.format(this.bridge.loadKDString(), param);
	}
	
	private static class LangBridge extends MultiLangEnumBridge {
		
		/**
		 * Every constant passes this system type to the bridge.
		 */
		private static final String SYSTEMTYPE = "tmc-fl-common";
		
		public LangBridge(String description, String resourceID) {
			super(description, resourceID, SYSTEMTYPE);
		}
	}
	
}
