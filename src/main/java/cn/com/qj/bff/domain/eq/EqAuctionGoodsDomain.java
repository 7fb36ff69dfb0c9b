/*
 * Mutable goods record tied to an enrollment by its code; Lombok @Data generates the accessors.
 */
package cn.com.qj.bff.domain.eq;

import lombok.Data;

@Data
public class EqAuctionGoodsDomain {

    private String auctionGoodsCode;
    private String auctionEnrollCode;
    private String tenantCode;
    private String goodsName;
}
