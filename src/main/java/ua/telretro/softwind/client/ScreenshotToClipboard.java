/*
 * Copies screenshots to the system clipboard through AWT. init clears the headless flag on Windows
 * and Linux. copyImage converts each screenshot, on a new thread, into an opaque RGB image, which
 * ImageTransferable offers as its single image flavour.
 */
package ua.telretro.softwind.client;

import com.mojang.blaze3d.platform.NativeImage;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScreenshotToClipboard {

    private static final Logger LOGGER = LoggerFactory.getLogger("softwind/ScreenshotToClipboard");

    public static void init() {
        String osName = System.getProperty("os.name").toLowerCase();
        // Matches a lower-cased OS name that contains 'win' or 'linux'; other systems keep their
        // existing headless setting.
        boolean isSupportOS = osName.contains("win") || osName.contains("linux");
        if (isSupportOS) {
            // AWT reads this property when it first decides whether it is headless, so it has to
            // be set before then. In headless mode the system clipboard cannot be reached.
            System.setProperty("java.awt.headless", "false");
        }
    }

    public static void copyImage(NativeImage image) {
        if (image == null) {
            return;
        }
        // The conversion and the clipboard write run on their own thread, off the caller's thread.
        new Thread(() -> {
            try {
                // The image's encoded bytes are read back through ImageIO into a BufferedImage.
                BufferedImage bufferedImage = ImageIO.read(new ByteArrayInputStream(image.m_85121_()));
                BufferedImage imageWithoutAlpha = new BufferedImage(
                    bufferedImage.getWidth(),
                    bufferedImage.getHeight(),
                    BufferedImage.TYPE_INT_RGB
                );
                Graphics2D graphics = imageWithoutAlpha.createGraphics();
                // Drawing with a white background colour fills transparent pixels with white,
                // since the RGB target has no alpha channel.
                graphics.drawImage(bufferedImage, 0, 0, Color.WHITE, null);
                graphics.dispose();
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new ImageTransferable(imageWithoutAlpha), null);
            } catch (IOException e) {
                // Only the message of a read failure is logged, and the clipboard is left as it
                // was.
                LOGGER.error(e.getMessage());
            }
        }).start();
    }

    /**
     * Offers only DataFlavor.imageFlavor; asking for any other flavour throws
     * UnsupportedFlavorException.
     */
    public record ImageTransferable(Image image) implements Transferable {

        @Override
        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[]{DataFlavor.imageFlavor};
        }

        @Override
        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return DataFlavor.imageFlavor.equals(flavor);
        }

        @NotNull
        @Override
        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
            if (DataFlavor.imageFlavor.equals(flavor)) {
                return image;
            }
            throw new UnsupportedFlavorException(flavor);
        }
    }

}
