// Stand-in for the credit-limit module's service (another module, not rebuilt): keeps and logs each request it gets.
package kd.tmc.fbp.common.helper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kd.tmc.fbp.common.model.interest.ReturnCreditLimitInfo;

public class CreditLimitServiceHelper {

    private static final Logger LOG = LoggerFactory.getLogger(CreditLimitServiceHelper.class);

    /** Every call's request list, in order, for a caller to read back. */
    public static final List<List<ReturnCreditLimitInfo>> RECEIVED = new ArrayList<>();

    public static void batchCancelReturnCreditLimit(List<ReturnCreditLimitInfo> infos) {
        for (ReturnCreditLimitInfo info : infos) {
            LOG.info("return credit limit of {} {} for bill {}",
                    info.getEntityName(), info.getId(), info.getBizBillId());
        }
        RECEIVED.add(new ArrayList<>(infos));
    }
}
