// Stand-in for Forge client events (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.client.event;

import java.io.File;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class ScreenshotEvent extends Event {
    private final NativeImage image;
    private File screenshotFile;
    private Component resultMessage;

    public ScreenshotEvent(NativeImage image, File screenshotFile) {
        this.image = image;
        this.screenshotFile = screenshotFile;
    }

    public NativeImage getImage() {
        return image;
    }

    public File getScreenshotFile() {
        return screenshotFile;
    }

    public void setScreenshotFile(File screenshotFile) {
        this.screenshotFile = screenshotFile;
    }

    public Component getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(Component resultMessage) {
        this.resultMessage = resultMessage;
    }
}
