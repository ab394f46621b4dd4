/*
 * Holds the VIP store catalog that Gson parses as three lists under the keys "avatar", "card" and
 * "theme", with each element mapped to one of the three inner item classes. Each item has an id
 * from "_id", an image path and an integer price, and themes add a preview image. The getters
 * return raw List types, so callers cast each element to AvatarModel, CardItem or ThemeItem.
 */
package Model;

import com.google.gson.annotations.SerializedName;
import com.dorlalio.CommonUtils;

import java.util.List;

public class VipStoreModel {


    @SerializedName("avatar")
    private List<AvatarModel> avatar;

    @SerializedName("card")
    private List<CardItem> card;

    @SerializedName("theme")
    private List<ThemeItem> theme;

    public final List getAvatar() {
        return avatar;
    }

    public final List getCard() {
        return card;
    }

    public final List getTheme() {
        return theme;
    }

    public VipStoreModel() {
    }


    /**
     * These fields have no annotations, so Gson matches the JSON keys "_id", "img", "gender" and
     * "price" by field name; gender is parsed but has no getter.
     */
    public class AvatarModel {
        private String _id, img, gender;
        /**
         * An int, so a price missing from the JSON reads as 0.
         */
        private int price;

        public final String getId() {
            return _id;
        }

        public final String getImg() {
            return img;
        }

        public final int getPrice() {
            return price;
        }

        public final String toString() {
            // Prints img, gender, price, then id; price appears without quotes because it is
            // numeric.
            StringBuilder stringBuilder = new StringBuilder("AvatarModel{img='").append(this.img)
                    .append("', gender='").append(this.gender).append("', price=").append(this.price)
                    .append(", id='");
            return CommonUtils.appendTwo(stringBuilder, this._id, "'}");
        }
    }


    /**
     * Unlike AvatarModel, this class maps "_id" onto a field named id through an annotation.
     */
    public class CardItem {

        @SerializedName("_id")
        private String id;

        @SerializedName("img")
        private String img;

        @SerializedName("price")
        private int price;

        public final String getId() {
            return id;
        }

        public final String getImg() {
            return img;
        }

        public final int getPrice() {
            return price;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("CardItem{img='").append(this.img)
                    .append("', price=").append(this.price).append(", id='");
            return CommonUtils.appendTwo(stringBuilder, this.id, "'}");
        }
    }


    public class ThemeItem {

        @SerializedName("_id")
        private String id;

        @SerializedName("img")
        private String img;

        /**
         * Only themes carry this second image, which getPreviewImg returns.
         */
        @SerializedName("previewImg")
        private String previewImg;

        @SerializedName("price")
        private int price;


        public final String getId() {
            return id;
        }

        public final String getImg() {
            return img;
        }

        public final String getPreviewImg() {
            return previewImg;
        }

        public final int getPrice() {
            return price;
        }
    }
}
