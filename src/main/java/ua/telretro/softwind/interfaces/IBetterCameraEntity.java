/*
 * Declares get and set for camera x and y rotation, plus a reset; the getters take a partial
 * value.
 */
package ua.telretro.softwind.interfaces;

public interface IBetterCameraEntity {

    float sw$getCameraXRot(float partial);

    float sw$getCameraYRot(float partial);

    void sw$setCameraRot(double xRot, double yRot);

    void sw$resetCameraRot();

}
