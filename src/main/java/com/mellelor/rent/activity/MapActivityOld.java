/*
 * Lets the user pick a place by panning a Baidu map under a marker pinned to the screen centre.
 * Location updates draw the user's position, and the first fix centres the map at zoom 18. Each
 * time a map movement ends, the marker bounces and the new centre is reverse geocoded within 500
 * metres. The first POI found is shown in the two text views and enables the select button, which
 * returns that POI as the activity result. The marker exists only after the map loads, and
 * searches triggered by map movement wait for it.
 */
package com.mellelor.rent.activity;

import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.mellelor.rent.R;
import com.mellelor.rent.RentConfigs;

import java.util.List;

public class MapActivityOld extends OldBaseActivity implements OnGetGeoCoderResultListener {
    /**
     * Pixel position of the map centre when the map loaded; it pins the marker and is the anchor
     * of its bounce.
     */
    private Point mScreenCenterPoint;
    /**
     * Stays null until initOverlay adds the marker; until then, finished map moves do not start a
     * search.
     */
    private Marker mMarkerF;
    private LocationClient mLocationClient;
    private MapView mMapView = null;    // 地图View
    private BaiduMap mBaiduMap;
    private TextView cityAndArea;
    private TextView address;
    private View select;
    /**
     * First POI from the latest successful reverse geocode; mySetResult returns it.
     */
    private PoiInfo mPoiInfo;
    private BitmapDescriptor bitmapF = BitmapDescriptorFactory.fromResource(R.mipmap.marker);

    private boolean isFirstLoc = true; // 是否首次定位

    private GeoCoder mSearch; // 逆地理编码实例
    private String mTouchType; // 触摸类型 单击地图 单击POI点 长按  双击
    private LatLng mCurrentPt; // 点击事件的点
    /**
     * Geographic point at the map centre after the last movement ended.
     */
    private LatLng mCenterLatLng;

    @Override
    protected void initView() {
        super.initView();
        mMapView = findViewById(R.id.bmapView);

        // 地图初始化
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        cityAndArea = findViewById(R.id.cityAndArea);
        address = findViewById(R.id.address);
        View save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // initOverlay reads the map status and projection, so it waits until the map has loaded.
        mBaiduMap.setOnMapLoadedCallback(this::initOverlay);
        mSearch = GeoCoder.newInstance();
        // Reverse geocode results arrive asynchronously in onGetReverseGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(MapActivityOld.this);
        select = findViewById(R.id.next);
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySetResult();
            }
        });
    }

    void mySetResult() {
        Intent intent = new Intent();
        // Only reachable while select is enabled, which onGetReverseGeoCodeResult allows only
        // after a search found a POI.
        intent.putExtra("location", mPoiInfo);
        setResult(RentConfigs.result_map_activity_code, intent);
        finish();
    }

    private void initOverlay() {
        // Without a map status no marker is added, and mMarkerF stays null.
        if (mBaiduMap.getMapStatus() == null) {
            return;
        }
        LatLng target = mBaiduMap.getMapStatus().target;
        mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(target);

        // fixedScreenPosition pins the marker to the centre pixel, so the map slides under it and
        // the marker always sits over mCenterLatLng.
        MarkerOptions ooA = new MarkerOptions().position(target).icon(bitmapF).perspective(true)
                .fixedScreenPosition(mScreenCenterPoint);
        mMarkerF = (Marker) (mBaiduMap.addOverlay(ooA));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to receive the activity's resume and pause calls.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void setListener() {
        // Uses mBaiduMap and, through the location callback, mSearch; both are created in
        // initView, so initView must run before this.
        super.setListener();
        // 初始化定位
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a location fix every 1000 ms, and each fix updates the location layer.
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        // 注册位置监听器
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
        // 监听地图中心点改变
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                double latitude = mapStatus.target.latitude;
                double longitude = mapStatus.target.longitude;
                mCenterLatLng = new LatLng(latitude, longitude);
                // The centre is recorded even before the marker exists, but the search waits for
                // the marker.
                if (mMarkerF == null) {
                    return;
                }
                // initOverlay sets mScreenCenterPoint before mMarkerF, so once the marker exists
                // this animation is not null.
                Animation animation = getTransformationPoint();
                mMarkerF.setAnimation(animation);
                mMarkerF.startAnimation();
                search(mCenterLatLng);
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            public void onMapClick(LatLng point) {
                // The touch handlers only record the kind of touch and its point; the selection
                // follows the map centre instead.
                mTouchType = "单击地图";
                mCurrentPt = point;
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param poi 点击的 poi 信息
             */
            public void onMapPoiClick(MapPoi poi) {
                mTouchType = "单击POI点";
                mCurrentPt = poi.getPosition();
            }
        });
        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            /**
             * 地图长按事件监听回调函数
             *
             * @param point 长按的地理坐标
             */
            public void onMapLongClick(LatLng point) {
                mTouchType = "长按";
                mCurrentPt = point;

            }
        });
        mBaiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
            /**
             * 地图双击事件监听回调函数
             *
             * @param point 双击的地理坐标
             */
            public void onMapDoubleClick(LatLng point) {
                mTouchType = "双击";
                mCurrentPt = point;

            }
        });
    }

    public void search(LatLng location){
        // Asks for POIs within a 500 metre radius of the point.
        ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                .location(location)
                .newVersion(0)
                .radius(500);
        mSearch.reverseGeoCode(option);
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every fix moves the location dot; only the first one also moves the map.
            if (location != null && mMapView != null) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(locData);
                // 第一次定位时，将地图位置移动到当前位置
                if (isFirstLoc) {
                    // The flag is cleared before the move, so later fixes never pull the map back
                    // from where the user panned it.
                    isFirstLoc = false;
                    LatLng cenpt = new LatLng(location.getLatitude(), location.getLongitude());
                    search(cenpt);
                    //定义地图状态
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // The animated move also ends in onMapStatusChangeFinish, which searches the
                    // new centre again once the marker exists.
                    builder.target(cenpt).zoom(18.0f);
                    //改变地图状态
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        }
    }

    /**
     * 地图移动时泡泡跳一下的动画
     */
    private Animation getTransformationPoint() {

        if (mScreenCenterPoint == null) {
            return null;
        }
        // Example: a centre of (540, 960) gives a backPoint of (540, 860), so the marker hops 100
        // pixels up and comes back down.
        Point backPoint = new Point(mScreenCenterPoint.x, mScreenCenterPoint.y - 100);
        Transformation anim = new Transformation(mScreenCenterPoint, backPoint,mScreenCenterPoint);
        // Each hop lasts 500 ms; a repeat count of 1 with RESTART runs the hop once more from the
        // start.
        anim.setDuration(500L);
        anim.setRepeatMode(Animation.RepeatMode.RESTART);
        anim.setRepeatCount(1);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationRepeat() {
            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationCancel() {
            }
        });
        return anim;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 地图销毁
        mMapView.onDestroy();
        mLocationClient.stop();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult geoCodeResult) {
        // On a failed search select is disabled, so mySetResult cannot return the POI from an
        // earlier search.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(MapActivityOld.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            select.setEnabled(false);
            return;
        }
        List<PoiInfo> allPoi = geoCodeResult.getPoiList();
        // Only the first POI in the list is used.
        if (allPoi != null && allPoi.size() > 0) {
            // 获取第一个位置
            mPoiInfo = allPoi.get(0);
            cityAndArea.setText(mPoiInfo.getCity() + mPoiInfo.getName());
            address.setText(mPoiInfo.getAddress());
            select.setEnabled(true);
        } else {
            // The address view keeps its previous text in this case.
            cityAndArea.setText("抱歉没有查询此位置周围的信息");
            select.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }
}
