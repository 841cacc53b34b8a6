package app.geo;

/**
 * Holds label strings only and converts nothing. Callers must pass the label that matches where
 * their coordinates came from.
 */
public class CoordinateSystem {
    /**
     * WGS84（World Geodetic System 1984）是全球定位系统（GPS）使用的一种地理坐标系统，它是基于地球表面的三维空间坐标系，其原点位于地心，坐标轴定义基于特定的地球椭球体参数。
     */
    public static final String WGS84 = "WGS84";

    /**
     * GCJ02（国测局坐标系）
     */
    public static final String GCJ02 = "GCJ02";

    /**
     * BD09（百度坐标系） 就是对国测局坐标的进一步加密
     */
    public static final String BD09 = "BD09";

    /**
     * 百度地图使用的坐标系统
     * <p>
     * 纬度范围:[-90,90]，北纬是正数，南纬是负数，-90~0为南纬，0~90为北纬
     * <p>
     * 经度范围:[-180,180]，东经是正数，西经是负数，-180~0为西经，0~180为东经
     */
    public static final String BDCS = "BDCS";
}
