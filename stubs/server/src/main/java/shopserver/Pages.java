/*
 * Non-API answers of the shop server stand-in: uploaded files and the image codes (captchas); the pages
 * and images whose path carries an id or a name come from Web.
 */
package shopserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class Pages {

    private Pages() {
    }

    static ShopServer.Handler find(String path) {
        ShopServer.Handler page = Web.find(path);
        if (page != null) {
            return page;
        }
        if (path.startsWith("/upload/")) {
            return req -> {
                byte[] b = req.store.files.get(path.substring("/upload/".length()));
                if (b == null) {
                    throw new ShopServer.ApiError("文件不存在");
                }
                return new ShopServer.Bytes("image/png", b);
            };
        }
        return null;
    }

    /** Segments a, b, c, d, e, f, g lit for each digit. */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    /** A PNG that shows the code's digits as seven-segment figures (no fonts needed). */
    static ShopServer.Bytes codeImage(String code) throws IOException {
        BufferedImage img = new BufferedImage(20 + 22 * code.length(), 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), 40);
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            int x = 10 + 22 * i;
            String lit = SEGMENTS[code.charAt(i) - '0'];
            if (lit.indexOf('a') >= 0) g.fillRect(x + 2, 6, 12, 3);
            if (lit.indexOf('b') >= 0) g.fillRect(x + 14, 8, 3, 12);
            if (lit.indexOf('c') >= 0) g.fillRect(x + 14, 21, 3, 12);
            if (lit.indexOf('d') >= 0) g.fillRect(x + 2, 32, 12, 3);
            if (lit.indexOf('e') >= 0) g.fillRect(x, 21, 3, 12);
            if (lit.indexOf('f') >= 0) g.fillRect(x, 8, 3, 12);
            if (lit.indexOf('g') >= 0) g.fillRect(x + 2, 19, 12, 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new ShopServer.Bytes("image/png", out.toByteArray());
    }
}
