/*
 * Read-only OCR result for one ID card image, with the legality scores in a nested holder. Which
 * fields carry values depends on side: name, number and address belong to the front, and the date
 * to the back. valid_date is the only field with a setter.
 */
package com.milalio.molikabao.entity;

/**
 * FaceID OCR answer for one side of an ID card. side is "front" or "back"; valid_date comes with
 * the back side only.
 */
public class FaceIdVerify {

    private String side;
    private String name;
    private String id_card_number;
    private String address;
    private String valid_date;
    private LegalityBean legality;

    public String getSide() {
        return side;
    }

    public String getName() {
        return name;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public String getAddress() {
        return address;
    }

    public String getValid_date() {
        return valid_date;
    }

    /**
     * The only setter, so valid_date is the one field the app can change after parsing.
     */
    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    /**
     * Can be null when the answer has no legality block.
     */
    public LegalityBean getLegality() {
        return legality;
    }

    /**
     * Scores for how the photo was taken, kept as text.
     */
    public static class LegalityBean {

        /**
         * Scores are strings, so a caller must parse them before comparing them with a threshold.
         */
        private String IDPhoto;
        private String TemporaryIDPhoto;
        private String Photocopy;
        private String Screen;
        private String Edited;

        public String getIDPhoto() {
            return IDPhoto;
        }

        public String getTemporaryIDPhoto() {
            return TemporaryIDPhoto;
        }

        public String getPhotocopy() {
            return Photocopy;
        }

        public String getScreen() {
            return Screen;
        }

        public String getEdited() {
            return Edited;
        }
    }
}
