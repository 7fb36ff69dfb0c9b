/*
 * Spring REST controller for quote records (enrolls) and their goods lines, handing each request
 * to one of two service repositories. Create and update endpoints take the quote as a JSON string.
 * They parse it into the domain object, set tenant (and, on create, channel) from the request, and
 * pass it to the enroll service. Page queries build a parameter map from the request, add tenant
 * and scope keys, and return the service's paged result unchanged. Goods endpoints bind request
 * fields directly or take a code list, and go to the goods service.
 */
package cn.com.qj.bff.controller.eq;

import cn.com.qj.bff.bo.HtmlJsonReBeanDebug;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.eq.EqAuctionEnrollReDomain;
import cn.com.qj.bff.domain.eq.EqAuctionGoodsDomain;
import cn.com.qj.bff.service.eq.EqAuctionEnrollServiceRepository;
import cn.com.qj.bff.service.eq.EqAuctionGoodsServiceRepository;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/web/eq/eqAuctionEnroll", name="报价单")
public class EqAuctionEnrollCon extends SpringmvcController {


    @Override
    protected String getContext() {
        return "eqAuctionEnroll";
    }


    /**
     * Handles quote headers: create, update and paged listing.
     */
    @Autowired
    private EqAuctionEnrollServiceRepository eqAuctionEnrollServiceRepository;

    /**
     * Handles the goods lines that belong to a quote.
     */
    @Autowired
    private EqAuctionGoodsServiceRepository eqAuctionGoodsServiceRepository;

    @RequestMapping(value="createEqAuctionEnroll.json", name="添加报价单")
    public HtmlJsonReBean createEqAuctionEnroll(HttpServletRequest request, String eqAuctionEnrollStr){
        String FUNC_CODE = "createEqAuctionEnroll ----> ";
        logger.error(FUNC_CODE, "start");
        logger.error(FUNC_CODE+"eqAuctionEnrollStr", eqAuctionEnrollStr);
        // An empty or whitespace-only string is rejected here, before parsing, so the JSON binder
        // never sees it.
        if(StringUtils.isBlank(eqAuctionEnrollStr)){
            return new HtmlJsonReBean("error", "param eqAuctionEnrollStr is required but null");
        }
        EqAuctionEnrollReDomain eqAuctionEnroll = (EqAuctionEnrollReDomain) JsonUtil.buildNormalBinder().getJsonToObject(eqAuctionEnrollStr, EqAuctionEnrollReDomain.class);
        logger.error(FUNC_CODE+"eqAuctionEnroll", JsonUtil.buildNonNullBinder().toJson(eqAuctionEnroll));
        // A null from the binder means the string did not map to the domain, and the caller gets
        // an error bean instead of a null passed to the service.
        if(eqAuctionEnroll == null){
            return new HtmlJsonReBean("error", "json serialization error");
        }
        //租户和渠道
        eqAuctionEnroll.setTenantCode(getTenantCode(request));
        eqAuctionEnroll.setChannelCode(getChannelCode(request));
        // Tenant and channel were just overwritten from the request, so any values for them in the
        // JSON body never reach the service.
        HtmlJsonReBeanDebug htmlJsonReBean = eqAuctionEnrollServiceRepository.createAuctionEnroll(eqAuctionEnroll);
        logger.error(FUNC_CODE+"createAuctionEnroll", JsonUtil.buildNonNullBinder().toJson(htmlJsonReBean));
        return htmlJsonReBean;
    }

    @RequestMapping(value="queryEqAuctionEnrollPage.json", name="查询报价单")
    public SupQueryResult<EqAuctionEnrollReDomain> queryEqAuctionEnrollPage(HttpServletRequest request){

        String FUNC_CODE = "queryEqAuctionEnrollPage ----> ";
        logger.error(FUNC_CODE, "start");

        // The inherited helper collects the request parameters; a null map ends the request with a
        // null body rather than an error bean.
        Map<String, Object> map = assemMapParam(request);
        if(map == null){
            return null;
        }
        //租户和渠道
        map.put("tenantCode", getTenantCode(request));
        map.put("channelCode", getChannelCode(request));
        logger.error(FUNC_CODE+"map", map);
        // Tenant and channel are put after the map is built, so they replace request parameters
        // with the same keys.
        return eqAuctionEnrollServiceRepository.queryAuctionEnrollPage(map);
    }

    @RequestMapping(value="queryEqAuctionGoodsPage.json", name="查询报价单商品")
    public SupQueryResult<EqAuctionGoodsDomain> queryEqAuctionGoodsPage(HttpServletRequest request, String auctionEnrollCode){

        String FUNC_CODE = "queryEqAuctionGoodsPage ----> ";
        logger.error(FUNC_CODE, "start");
        // A blank quote code returns null before any query, so goods are only ever listed for one
        // named quote.
        if(StringUtils.isBlank(auctionEnrollCode)){
            return null;
        }
        Map<String, Object> map = assemMapParam(request);
        if(map == null){
            return null;
        }
        //租户和报价单编码
        map.put("tenantCode", getTenantCode(request));
        // This key is set after the request parameters are collected, so the method argument wins
        // over any same-named entry in the map.
        map.put("auctionEnrollCode", auctionEnrollCode);
        return eqAuctionGoodsServiceRepository.queryAuctionGoodsPage(map);
    }

    @RequestMapping(value="updateEqAuctionEnroll.json", name="更新报价单(不更新商品)")
    public HtmlJsonReBean updateEqAuctionEnroll(HttpServletRequest request, String eqAuctionEnrollStr){
        String FUNC_CODE = "updateEqAuctionEnroll ----> ";
        logger.error(FUNC_CODE, "start");
        logger.error(FUNC_CODE+"eqAuctionEnrollStr", eqAuctionEnrollStr);
        if(StringUtils.isBlank(eqAuctionEnrollStr)){
            return new HtmlJsonReBean("error", "param eqAuctionEnrollStr is required but null");
        }
        EqAuctionEnrollReDomain eqAuctionEnroll = (EqAuctionEnrollReDomain) JsonUtil.buildNormalBinder().getJsonToObject(eqAuctionEnrollStr, EqAuctionEnrollReDomain.class);
        logger.error(FUNC_CODE+"eqAuctionEnroll", JsonUtil.buildNonNullBinder().toJson(eqAuctionEnroll));
        if(eqAuctionEnroll == null){
            return new HtmlJsonReBean("error", "json serialization error");
        }
        //租户
        eqAuctionEnroll.setTenantCode(getTenantCode(request));

        // Only the tenant is overwritten here; the channel stays as sent in the JSON, and goods
        // lines are not touched by this call.
        return eqAuctionEnrollServiceRepository.updateAuctionEnroll(eqAuctionEnroll);
    }

    @RequestMapping(value="addEqAuctionGoods.json", name="添加报价单商品")
    public HtmlJsonReBean addEqAuctionGoods(HttpServletRequest request, EqAuctionGoodsDomain eqAuctionGoods){
        // Spring binds the goods fields from request parameters; tenant is then set from the
        // request, replacing any submitted value.
        eqAuctionGoods.setTenantCode(getTenantCode(request));
        return eqAuctionGoodsServiceRepository.saveAuctionGoods(eqAuctionGoods);
    }

    @RequestMapping(value="deleteEqAuctionGoods.json", name="删除报价单商品")
    public HtmlJsonReBean deleteEqAuctionGoods(HttpServletRequest request, @RequestParam(required = false) List<String> auctionGoodsCodes){
        // With required=false an absent parameter arrives as null and gets this error bean, while
        // an empty list is still passed to the service.
        if(auctionGoodsCodes == null){
            return new HtmlJsonReBean("error", "param auctionGoodsCodes is required but null");
        }
        return eqAuctionGoodsServiceRepository.deleteAuctionGoods(auctionGoodsCodes);
    }

    @RequestMapping(value="updateEqAuctionGoods.json", name="更新报价单商品")
    public HtmlJsonReBean updateEqAuctionGoods(HttpServletRequest request, EqAuctionGoodsDomain eqAuctionGoods){
        // Tenant is forced from the request, as in the add endpoint, before the goods line is
        // handed to the service.
        eqAuctionGoods.setTenantCode(getTenantCode(request));
        return eqAuctionGoodsServiceRepository.updateAuctionGoods(eqAuctionGoods);
    }
}
