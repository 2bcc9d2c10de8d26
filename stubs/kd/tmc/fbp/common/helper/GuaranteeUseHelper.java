// Stand-in for the guarantee module's service (another module, not rebuilt): keeps and logs each request it gets.
package kd.tmc.fbp.common.helper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kd.tmc.fbp.common.model.guaranteeuse.GuaranteeUseReturnBean;

public class GuaranteeUseHelper {

    private static final Logger LOG = LoggerFactory.getLogger(GuaranteeUseHelper.class);

    /** Every request received, in order, for a caller to read back. */
    public static final List<GuaranteeUseReturnBean> RECEIVED = new ArrayList<>();

    public static void cancelReturnGuaranteeUse(List<GuaranteeUseReturnBean> returnBeans) {
        for (GuaranteeUseReturnBean bean : returnBeans) {
            LOG.info("return guarantee use of {} {}", bean.getReturnBillType(), bean.getReturnBillId());
            RECEIVED.add(bean);
        }
    }
}
