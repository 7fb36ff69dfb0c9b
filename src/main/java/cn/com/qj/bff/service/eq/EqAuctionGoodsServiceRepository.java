package cn.com.qj.bff.service.eq;

import cn.com.qj.bff.domain.eq.EqAuctionGoodsDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

@Service
public class EqAuctionGoodsServiceRepository {

    private final Map<String, EqAuctionGoodsDomain> auctionGoods = new ConcurrentHashMap<>();

    public SupQueryResult<EqAuctionGoodsDomain> queryAuctionGoodsPage(Map<String, Object> map) {
        return new SupQueryResult<>(auctionGoods.values().stream()
                .filter(g -> Objects.equals(g.getTenantCode(), map.get("tenantCode"))
                        && Objects.equals(g.getAuctionEnrollCode(), map.get("auctionEnrollCode")))
                .toList());
    }
}
