/*
 * Mutable enrollment record; Lombok @Data generates getters, setters, equals and hashCode over all
 * four fields.
 */
package cn.com.qj.bff.domain.eq;

import lombok.Data;

@Data
public class EqAuctionEnrollReDomain {

    private String auctionEnrollCode;
    private String auctionEnrollName;
    private String tenantCode;
    private String channelCode;
}
