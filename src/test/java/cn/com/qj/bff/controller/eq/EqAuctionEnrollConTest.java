/*
 * Drives the enrollment and goods endpoints end to end through MockMvc in one ordered scenario:
 * create, update and query an enrollment, then add, rename, delete and list goods. Codes taken
 * from earlier replies feed later requests, so the steps cannot be reordered.
 */
package cn.com.qj.bff.controller.eq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class EqAuctionEnrollConTest {

    @Autowired
    private MockMvc mockMvc;

    private Object call(String url, String path, String... params) throws Exception {
        // Every request carries tenantCode t1 and channelCode c1; the extra arguments arrive as
        // name, value pairs.
        var request = post("/web/eq/eqAuctionEnroll/" + url).param("tenantCode", "t1").param("channelCode", "c1");
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        // Reads one JsonPath expression from the reply body; the Java type follows the JSON, such
        // as String, Integer or List.
        return JsonPath.read(mockMvc.perform(request).andReturn().getResponse().getContentAsString(), path);
    }

    @Test
    void quotationJobs() throws Exception {
        String str = "eqAuctionEnrollStr", enroll = "auctionEnrollCode";
        String code = (String) call("createEqAuctionEnroll.json", "$.dataObj", str, "{\"auctionEnrollName\":\"n1\"}");
        call("updateEqAuctionEnroll.json", "$.dataObj", str, "{\"auctionEnrollCode\":\"" + code + "\",\"auctionEnrollName\":\"n2\"}");
        assertEquals("n2", call("queryEqAuctionEnrollPage.json", "$.list[0].auctionEnrollName"));
        // No goods exist yet, so total is 0, read back as an Integer.
        assertEquals(0, call("queryEqAuctionGoodsPage.json", "$.total", enroll, code));
        // Malformed JSON yields a reply message rather than a created record.
        assertEquals("json serialization error", call("createEqAuctionEnroll.json", "$.msg", str, "{"));
        String g1 = (String) call("addEqAuctionGoods.json", "$.dataObj", enroll, code, "goodsName", "g1");
        String g2 = (String) call("addEqAuctionGoods.json", "$.dataObj", enroll, code, "goodsName", "g2");
        call("updateEqAuctionGoods.json", "$.dataObj", "auctionGoodsCode", g1, "goodsName", "g3");
        call("deleteEqAuctionGoods.json", "$.dataObj", "auctionGoodsCodes", g2);
        // Only the renamed first item remains after the second is deleted.
        assertEquals(List.of("g3"), call("queryEqAuctionGoodsPage.json", "$.list[*].goodsName", enroll, code));
    }
}
