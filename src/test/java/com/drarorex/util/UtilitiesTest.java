/*
 * Robolectric tests of helpers that need no server. They cover the developer config read from
 * assets, channel payloads read from a synthetic APK, JSON mapping, MD5 digests, error toasts,
 * shared preferences, resource lookup by name and SDKParams. apk and signingBlock build minimal
 * ZIP files in temp files, so PayloadReader can be run against hand-made signing blocks, broken
 * ones included.
 */
package com.drarorex.util;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;

import com.drarorex.sdk.SDKParams;
import com.drarorex.sdk.ShareParams;
import com.drarorex.sdk.uitl.ResourseIdUtils;
import com.drarorex.sdk.utils.ResourceHelper;
import com.drarorex.util.bean.JsonMsg;
import com.drarorex.util.utils.ConfigUtil;
import com.drarorex.util.utils.DrarorexUtil;
import com.drarorex.util.utils.InfoToast;
import com.drarorex.util.utils.JsonUtil;
import com.drarorex.util.utils.MD5Util;
import com.drarorex.util.utils.SpUtils;
import com.drarorex.util.walle.PayloadReader;
import com.unity3d.player.R;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.NamedNodeMap;

/** The helper libraries that need no server. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void developerConfigIsReadFromTheAssets() {
        NamedNodeMap config = DrarorexUtil.readConfigXml(app, "developerInfo.xml", 0);
        assertEquals(1009, ConfigUtil.getGameID(config));
        assertEquals("drarorex", ConfigUtil.get_channel_id(config));
        assertTrue(ConfigUtil.getAppServerOauthActivationServer(config).endsWith("/activation"));
        // A key absent from the config gives null rather than an empty string.
        assertNull(ConfigUtil.getMerId(config));
        // A missing asset gives null instead of an exception.
        assertNull(DrarorexUtil.readConfigXml(app, "missing.xml", 0));
    }

    /** A ZIP with no entries whose central directory is preceded by the given signing block. */
    private static File apk(byte[] signingBlock) throws Exception {
        // Layout: a 4-byte leading signature, the signing block, then a 22-byte EOCD with no
        // entries and no comment. The recorded central directory offset is where the EOCD itself
        // starts, so the central directory is empty. Example: a 53-byte block puts the EOCD and
        // the recorded offset at 57.
        ByteBuffer zip = ByteBuffer.allocate(4 + signingBlock.length + 22).order(ByteOrder.LITTLE_ENDIAN);
        zip.putInt(0x04034b50).put(signingBlock);
        int centralDir = zip.position();
        // The fields in order are the signature, four zero 16-bit disk numbers and entry counts, a
        // zero central directory size, the offset and a zero comment length.
        zip.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(centralDir).putShort((short) 0);
        File file = File.createTempFile("game", ".apk");
        file.deleteOnExit();
        Files.write(file.toPath(), zip.array());
        return file;
    }

    /**
     * size counts the pair's 8-byte length, its 4-byte ID, the value and the 24-byte footer, but
     * not the leading size field. pairLength is written as given so a test can make it wrong.
     * Example: a 9-byte value gives size 45 and a 53-byte array.
     */
    private static byte[] signingBlock(int id, byte[] value, long pairLength) {
        long size = 8 + 4 + value.length + 24;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(size).putLong(pairLength).putInt(id).put(value).putLong(size)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        return block.array();
    }

    @Test
    public void payloadIsReadFromTheApkSigningBlock() throws Exception {
        byte[] channel = "channel-x".getBytes(StandardCharsets.UTF_8);
        // The correct pair length is 4 plus the value length, because the length field also counts
        // the ID.
        File signed = apk(signingBlock(0x71777777, channel, 4 + channel.length));
        assertEquals("channel-x", PayloadReader.getString(signed, 0x71777777));
        // An ID that is not in the block gives null.
        assertNull(PayloadReader.get(signed, 0x1234));
        // With an empty block the central directory sits at offset 4, less than the 24-byte
        // footer, so no block is found and get yields null.
        assertNull(PayloadReader.get(apk(new byte[0]), 0x71777777));
        // Length 1000 is more than the bytes left in the pairs region, so the pair is rejected and
        // get yields null.
        assertNull(PayloadReader.get(apk(signingBlock(0x71777777, channel, 1000)), 0x71777777));
    }

    @Test
    public void jsonUtilReadsRepliesAndBeans() {
        // JsonMsg takes RES as state, MSG as msg and ERR as error.
        JsonMsg msg = JsonUtil.getJson("{\"RES\":3,\"MSG\":\"m\",\"ERR\":\"e\"}");
        assertEquals(3, msg.getState());
        assertEquals("m", msg.getMsg());
        assertEquals("e", msg.getError());
        ShareParams bean = new ShareParams();
        bean.setTitle("t");
        // Only the field that was set appears in the map and in the JSON.
        assertEquals(Collections.singletonMap("title", "t"), JsonUtil.setConditionMap(bean));
        assertEquals("{\"title\":\"t\"}", JsonUtil.getJsonBean(bean));
        // Numeric JSON values come back as strings, and text that is not JSON gives null.
        assertEquals(Map.of("a", "1", "b", "x"), JsonUtil.getMapForJson("{\"a\":1,\"b\":\"x\"}"));
        assertNull(JsonUtil.getMapForJson("not json"));
    }

    @Test
    public void md5GivesFullAndMiddleDigests() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.setStringToMd5("abc"));
        // getMD5 returns the middle 16 hex characters of the 32-character digest, from index 8 up
        // to 24.
        assertEquals("3cd24fb0d6963f7d", MD5Util.getMD5("abc"));
    }

    @Test
    public void serverErrorTextComesBeforeTheBuiltInOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InfoToast toast = new InfoToast(activity);
        toast.ToastError(6);
        // Without server texts, code 6 shows the built-in text.
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        // Server texts are keyed by the code as a string and win over the built-in one. A code
        // known to neither falls back to a busy message that includes the number.
        toast.setErrMapInfo(Collections.singletonMap("6", "server text"));
        try {
            toast.ToastError(6);
            assertEquals("server text", ShadowToast.getTextOfLatestToast());
            toast.ToastError(999);
            assertEquals("亲!服务器繁忙999,请切换网络或重启客户端!", ShadowToast.getTextOfLatestToast());
        } finally {
            // Cleared in finally so the server texts cannot reach other tests, even when an
            // assertion fails.
            toast.setErrMapInfo(null);
        }
    }

    @Test
    public void spUtilsKeepsValues() {
        assertEquals("none", SpUtils.getString(app, "k", "none"));
        SpUtils.putString(app, "k", "v");
        SpUtils.putBoolean(app, "b", true);
        assertEquals("v", SpUtils.getString(app, "k", "none"));
        assertTrue(SpUtils.getBoolean(app, "b", false));
    }

    @Test
    public void resourcesAreFoundByName() {
        // Lookups by name return the same ids as R, and an unknown name gives 0.
        assertEquals(R.layout.drarorex_webview_protoco, ResourseIdUtils.getLayoutId(app, "drarorex_webview_protoco"));
        assertEquals(R.color.colorWhite, ResourseIdUtils.getColorId(app, "colorWhite"));
        assertEquals(R.style.agree_Dialog, ResourseIdUtils.getStyleByName(app, "agree_Dialog"));
        assertEquals(0, ResourseIdUtils.getId(app, "no_such_view"));
        // ResourceHelper takes the full R.id.name form and gives 0 for a bare name.
        assertEquals(R.id.webView, ResourceHelper.getIdentifier(app, "R.id.webView"));
        assertEquals(R.id.webView, ResourceHelper.getResource(app, "R.id.webView"));
        assertEquals(0, ResourceHelper.getIdentifier(app, "webView"));
    }

    @Test
    public void sdkParamsParsesOnRead() {
        // Values are kept as strings and parsed when read. Boolean parsing ignores case, a missing
        // key gives null from getLong and 0 from getInt.
        SDKParams params = new SDKParams(Map.of("n", "12", "on", "TRUE", "s", "x"));
        assertEquals(12, params.getInt("n"));
        assertEquals(Long.valueOf(12), params.getLong("n"));
        assertTrue(params.getBoolean("on"));
        assertEquals("x", params.getString("s"));
        assertNull(params.getLong("missing"));
        assertEquals(0, params.getInt("missing"));
    }
}
