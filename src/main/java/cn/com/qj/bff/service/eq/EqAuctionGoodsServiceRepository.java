/*
 * Keeps auction goods in a concurrent in-memory map keyed by a random UUID. Save stores the given
 * object itself under the new code, update copies only goodsName onto the stored record, delete
 * drops entries by code, and the page query filters by tenant and enrollment code.
 */
package cn.com.qj.bff.service.eq;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.eq.EqAuctionGoodsDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

@Service
public class EqAuctionGoodsServiceRepository {

    private final Map<String, EqAuctionGoodsDomain> auctionGoods = new ConcurrentHashMap<>();

    public HtmlJsonReBean saveAuctionGoods(EqAuctionGoodsDomain eqAuctionGoods) {
        String code = UUID.randomUUID().toString();
        eqAuctionGoods.setAuctionGoodsCode(code);
        auctionGoods.put(code, eqAuctionGoods);
        return new HtmlJsonReBean(code);
    }

    public HtmlJsonReBean updateAuctionGoods(EqAuctionGoodsDomain eqAuctionGoods) {
        // String.valueOf turns a null code into "null", so the lookup misses rather than throwing.
        EqAuctionGoodsDomain stored = auctionGoods.get(String.valueOf(eqAuctionGoods.getAuctionGoodsCode()));
        if (stored == null) {
            return new HtmlJsonReBean("error", "auctionGoods not found");
        }
        stored.setGoodsName(eqAuctionGoods.getGoodsName());
        return new HtmlJsonReBean(stored.getAuctionGoodsCode());
    }

    public HtmlJsonReBean deleteAuctionGoods(List<String> auctionGoodsCodes) {
        // Codes that are not stored are ignored; a null list throws from removeAll.
        auctionGoods.keySet().removeAll(auctionGoodsCodes);
        // Echoes the requested codes whether or not any were removed.
        return new HtmlJsonReBean(auctionGoodsCodes);
    }

    public SupQueryResult<EqAuctionGoodsDomain> queryAuctionGoodsPage(Map<String, Object> map) {
        // Example: goods stored with tenant t1 and enrollment e1 are all returned for
        // tenantCode=t1 and auctionEnrollCode=e1, and total is their count.
        return new SupQueryResult<>(auctionGoods.values().stream()
                .filter(g -> Objects.equals(g.getTenantCode(), map.get("tenantCode"))
                        && Objects.equals(g.getAuctionEnrollCode(), map.get("auctionEnrollCode")))
                .toList());
    }
}
