/*
 * Maps a numeric decoration type to a resource identifier string. getDecorateResource returns
 * fixed names for most types. For types 24 to 29 it returns facial feature ids from the current
 * app config's FaceInfo, or from a new FaceInfo when the config has none.
 * getDefaultDecorateResource gives ".0" variants for face, hair, tops, pants and shoes, and passes
 * every other type to getDecorateResource.
 */
package com.lanlalin.center.utils.decorateinfo;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.FaceInfo;

public class DecorateResourceMapper {
    /**
     * 获取装扮项类型对应的资源标识符，未知类型返回空字符串。
     *
     * @param type 装扮项类型
     * @return 资源的路径或名称
     */
    public static String getDecorateResource(long type){
        // The long is truncated to int, so out-of-range values wrap: type 4294967307 (2^32 + 11)
        // is handled as 11.
        switch ((int)type) {
            case 11:
                return  "custom_hat.0";
            case 12:
                return "custom_glasses.0";
            case 13:
                return  "custom_scarf.0";
            case 14:
                return  "custom_wing.0";
            case 15:
                return  "custom_crown.0";
            case 16:
                return "custom_suits.0";
            case 4:
                return "custom_face.1";
            case 2:
                return  "custom_hair.1";
            case 10:
                return  "custom_shoes.1";
            case 5:
                return "animation_action.0";
            case 8:
                return "clothes_tops.1";
            case 9:
                return "clothes_pants.1";
            case 7:
                return "decorate_default_bg.png";
            case 6:
                return "0-0-0-0";
            case 24:
                // The config is read twice, once for the null check and once for the id; when
                // FaceInfo is null, the default value of a new FaceInfo is returned.
                return AppInfoCenter.newInstance().getAppConfig().getFaceInfo()==null?new FaceInfo().getEyeId():AppInfoCenter.newInstance().getAppConfig().getFaceInfo().getEyeId();
            case 25:
                return AppInfoCenter.newInstance().getAppConfig().getFaceInfo()==null?new FaceInfo().getEyebrowId():AppInfoCenter.newInstance().getAppConfig().getFaceInfo().getEyebrowId();
            case 26:
                return AppInfoCenter.newInstance().getAppConfig().getFaceInfo()==null?new FaceInfo().getNoseId():AppInfoCenter.newInstance().getAppConfig().getFaceInfo().getNoseId();
            case 27:
                return AppInfoCenter.newInstance().getAppConfig().getFaceInfo()==null?new FaceInfo().getMouthId():AppInfoCenter.newInstance().getAppConfig().getFaceInfo().getMouthId();
            case 28:
                return AppInfoCenter.newInstance().getAppConfig().getFaceInfo()==null?new FaceInfo().getCosmeticsId():AppInfoCenter.newInstance().getAppConfig().getFaceInfo().getCosmeticsId();
            case 29:
                return AppInfoCenter.newInstance().getAppConfig().getFaceInfo()==null?new FaceInfo().getTattooId():AppInfoCenter.newInstance().getAppConfig().getFaceInfo().getTattooId();
        }
        // Every type without a case, such as 0, 1, 3 or 17, falls through to an empty string.
        return "";
    }
    /**
     * 获取装扮项的默认资源标识符。
     *
     * @param type 装扮项的类型，用于确定返回哪种默认资源
     * @return 默认资源的标识符
     */
    public static String getDefaultDecorateResource(long type) {
        switch ((int)type) {
            // Type 5 has no separate default and returns the same "animation_action.0" as
            // getDecorateResource.
            case 5:
                return getDecorateResource(type);
            case 4:
                // These cases differ from getDecorateResource only in the suffix: for example,
                // type 2 gives "custom_hair.0" here but "custom_hair.1" there.
                return "custom_face.0";
            case 2:
                return "custom_hair.0";
            case 8:
                return "clothes_tops.0";
            case 9:
                return "clothes_pants.0";
            case 10:
                return "custom_shoes.0";
           // Every other type, including the face feature types 24 to 29, uses the same value as
           // getDecorateResource, or an empty string if the type is unknown.
           default:
               return getDecorateResource(type);
        }

    }
}
