// Stand-in for the GalleryFinal photo picker library (cn.finalteam.galleryfinal), which no registry
// serves. Written from the app's callers only.
package cn.finalteam.galleryfinal;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * How many photos the gallery may return and which ones are already chosen.
 */
public class FunctionConfig {

    private int mutiSelectMaxSize;
    private List<PhotoInfo> selected;

    private FunctionConfig(Builder builder) {
        mutiSelectMaxSize = builder.mutiSelectMaxSize;
        selected = builder.selected;
    }

    public int getMutiSelectMaxSize() {
        return mutiSelectMaxSize;
    }

    public List<PhotoInfo> getSelected() {
        return selected;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 9;
        private List<PhotoInfo> selected = new ArrayList<>();

        public Builder setMutiSelectMaxSize(int maxSize) {
            mutiSelectMaxSize = maxSize;
            return this;
        }

        /**
         * The list is copied, so later changes to the caller's list do not reach the config.
         */
        public Builder setSelected(List<PhotoInfo> selected) {
            this.selected = new ArrayList<>(selected);
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
