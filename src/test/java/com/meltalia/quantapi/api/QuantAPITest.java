/*
 * Starts a Python server process once before all tests and points the quantapi.domain property at
 * it. The tests then call QuantAPI through it, and the process is destroyed after the last test.
 */
package com.meltalia.quantapi.api;

import com.meltalia.quantapi.entity.APIResult;
import com.meltalia.quantapi.entity.Data;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Runs both calls against the stand-in server in stubs/.
 */
public class QuantAPITest {
    private static final String USER = "tester";
    /**
     * The password contains '&', '=', '+' and a space, so a correct login shows these survive
     * query encoding.
     */
    private static final String PASSWORD = "p&w=1+2 x";
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server gets 0 as its port argument plus the test credentials.
        server = new ProcessBuilder("python3", "stubs/quant_server.py", "0", USER, PASSWORD).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // The port is taken from the first line the server prints, after its last space; this
        // blocks until that line appears.
        String port = line.substring(line.lastIndexOf(' ') + 1);
        System.setProperty("quantapi.domain", "http://localhost:" + port + "/quantapi");
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Test
    public void getToken() throws Exception {
        APIResult<String> ok = QuantAPI.getToken(USER, PASSWORD, "1");
        assertEquals(0, ok.getCode());
        assertNotNull(ok.getData());
        // A password cut short at the space must give code 1.
        assertEquals(1, QuantAPI.getToken(USER, "p&w=1+2", "1").getCode());
    }

    @Test
    public void getData() throws Exception {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String token = QuantAPI.getToken(USER, PASSWORD, "1").getData();
        APIResult<Data> result = QuantAPI.getData(token, 1001, sf.parse("2024-01-03"), sf.parse("2024-01-04"));
        assertEquals(0, result.getCode());
        assertEquals("螺纹钢", result.getData().getDataitem().getProductname());
        // The expected text follows the sorted map's toString, with entries in ascending date
        // order.
        assertEquals("{2024-01-03=3972.5, 2024-01-04=3988.0}", result.getData().getValues().toString());
        // A token the server never issued must give code 2.
        assertEquals(2, QuantAPI.getData("never-issued", 1001, sf.parse("2024-01-03"), sf.parse("2024-01-04")).getCode());
    }
}
