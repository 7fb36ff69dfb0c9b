/*
 * Keeps auction enrollments in a concurrent in-memory map keyed by a random UUID, for as long as
 * this bean lives. Create stamps the code onto the caller's object and stores that same object,
 * update copies only the name onto the stored record, and the page query filters the stored
 * records by tenant and channel.
 */
package cn.com.qj.bff.service.eq;

import cn.com.qj.bff.bo.HtmlJsonReBeanDebug;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.eq.EqAuctionEnrollReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

@Service
public class EqAuctionEnrollServiceRepository {

    private final Map<String, EqAuctionEnrollReDomain> auctionEnrolls = new ConcurrentHashMap<>();

    public HtmlJsonReBeanDebug createAuctionEnroll(EqAuctionEnrollReDomain eqAuctionEnroll) {
        String code = UUID.randomUUID().toString();
        eqAuctionEnroll.setAuctionEnrollCode(code);
        auctionEnrolls.put(code, eqAuctionEnroll);
        return new HtmlJsonReBeanDebug(code);
    }

    public HtmlJsonReBean updateAuctionEnroll(EqAuctionEnrollReDomain eqAuctionEnroll) {
        // String.valueOf turns a null code into the text "null", so the lookup misses instead of
        // ConcurrentHashMap throwing on a null key.
        EqAuctionEnrollReDomain stored = auctionEnrolls.get(String.valueOf(eqAuctionEnroll.getAuctionEnrollCode()));
        if (stored == null) {
            return new HtmlJsonReBean("error", "auctionEnroll not found");
        }
        stored.setAuctionEnrollName(eqAuctionEnroll.getAuctionEnrollName());
        return new HtmlJsonReBean(stored.getAuctionEnrollCode());
    }

    public SupQueryResult<EqAuctionEnrollReDomain> queryAuctionEnrollPage(Map<String, Object> map) {
        // No paging is applied: every match is returned, and an absent map key matches only
        // records whose field is null.
        return new SupQueryResult<>(auctionEnrolls.values().stream()
                .filter(e -> Objects.equals(e.getTenantCode(), map.get("tenantCode"))
                        && Objects.equals(e.getChannelCode(), map.get("channelCode")))
                .toList());
    }
}
