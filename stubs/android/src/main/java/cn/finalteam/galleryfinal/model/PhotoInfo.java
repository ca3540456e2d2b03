// Stand-in for the GalleryFinal photo picker library (cn.finalteam.galleryfinal), which no registry
// serves. Written from the app's callers only.
package cn.finalteam.galleryfinal.model;

/**
 * One chosen photo, as a file on the device.
 */
public class PhotoInfo {

    private String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
