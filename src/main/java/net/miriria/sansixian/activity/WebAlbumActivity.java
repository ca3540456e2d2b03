/*
 * Full-screen image gallery. onReady parses an AlbumBean from the JSON in the Data extra, splits
 * its comma-separated URLs, inflates one zoomable PhotoView per URL and opens the pager at the URL
 * named as current. The activity and PhotoPagerAdapter share the same two lists, so pages appear
 * by filling those lists and calling notifyDataSetChanged, and the two lists must stay the same
 * length.
 */
package net.miriria.sansixian.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.bean.AlbumBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * 图片详情
 */
public class WebAlbumActivity extends BaseWithBackActivity implements ViewPager.OnPageChangeListener {

    private TextView pageIndicator;
    private ViewPager viewPager;

    /**
     * Holds one view per URL, at the same index as in imageUrls.
     */
    private List<ImageView> photoViews;
    private List<String> imageUrls;
    private PhotoPagerAdapter adapter;

    private int startIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        pageIndicator = (TextView) findViewById(R.id.back_btn_id);
        viewPager = (ViewPager) findViewById(R.id.view_pager_id);
        photoViews = new ArrayList<>();
        imageUrls = new ArrayList<>();
        adapter = new PhotoPagerAdapter(this, photoViews, imageUrls);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onReady() {
        super.onReady();

        String albumJson = getIntent().getStringExtra(IntentUtils.ExtraKey.Data.name());

        AlbumBean albumBean = new Gson().fromJson(albumJson, AlbumBean.class);
        // String.split drops trailing empty parts, so "a.jpg,b.jpg," yields two URLs, while
        // "a.jpg,,b.jpg" yields three with an empty middle one.
        imageUrls.addAll(Arrays.asList(albumBean.getUrls().split(",")));

        // Shows page 1 before the jump below; onPageSelected rewrites it once the pager moves to
        // startIndex.
        pageIndicator.setText(String.format("1/%s", imageUrls.size()));

        // For example, urls "a,b,c" with current "b" give 1, so the pager opens on b and shows
        // "2/3".
        startIndex = indexOfUrl(albumBean.getCurrent(), imageUrls);

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < imageUrls.size(); i++) {
            PhotoView photoView = (PhotoView) inflater.inflate(R.layout.album_image_item, null);
            // Allows zooming up to ten times.
            photoView.setMaximumScale(10);
            photoViews.add(photoView);
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(startIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        pageIndicator.setText(String.format("%s/%s", position + 1, imageUrls.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 从图片列表中找到正确的第一张,找不到时返回0
     */
    private int indexOfUrl(String url, List<String> res) {
        // Duplicates resolve to the first match, and a URL not in the list leaves 0.
        int index = 0;
        for (int i = 0; i < res.size(); i++) {
            if (url.equals(res.get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    private static class PhotoPagerAdapter extends PagerAdapter {

        private List<ImageView> views;
        private List<String> urls;
        private Context context;

        PhotoPagerAdapter(Context context, List<ImageView> views, List<String> urls) {
            this.context = context;
            this.views = views;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // The count comes from views, so pages exist only after onReady has inflated them.
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as the page key, so an identity check is the
            // match.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = views.get(position);

            // Loads on every instantiation, so a page scrolled out of range and back is loaded
            // through ImageLoader again.
            ImageLoader.load(urls.get(position), view);

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the pager only; it stays in views for reuse when the page
            // comes back.
            container.removeView(views.get(position));
        }
    }
}
