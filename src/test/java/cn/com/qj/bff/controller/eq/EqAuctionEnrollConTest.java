package cn.com.qj.bff.controller.eq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;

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

    private Object call(String url, String name, String value, String path) throws Exception {
        String body = mockMvc.perform(post("/web/eq/eqAuctionEnroll/" + url).param("tenantCode", "t1")
                .param("channelCode", "c1").param(name, value)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, path);
    }

    @Test
    void quotationJobs() throws Exception {
        String str = "eqAuctionEnrollStr";
        String code = (String) call("createEqAuctionEnroll.json", str, "{\"auctionEnrollName\":\"n1\"}", "$.dataObj");
        call("updateEqAuctionEnroll.json", str, "{\"auctionEnrollCode\":\"" + code + "\",\"auctionEnrollName\":\"n2\"}", "$.dataObj");
        assertEquals("n2", call("queryEqAuctionEnrollPage.json", "auctionEnrollCode", code, "$.list[0].auctionEnrollName"));
        assertEquals(0, call("queryEqAuctionGoodsPage.json", "auctionEnrollCode", code, "$.total"));
        assertEquals("json serialization error", call("createEqAuctionEnroll.json", str, "{", "$.msg"));
    }
}
