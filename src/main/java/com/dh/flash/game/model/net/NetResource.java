package com.dh.flash.game.model.net;

public class NetResource {
    public static final String ImageUploadUrl = "http://upimg.newsportal.example/pltimgup";
    public static final String InfoCommitUrl = "http://stats.playhub.example/";
    public static final String GameListApisUrl = "https://platform.playhub.example/";
    public static final String AgreementOfPrivacy = "https://docs.playhub.example/web/#/p/9a151ad8b518ca6c0d5561ff7a925b0e";
    public static final String AgreementOfUser = "https://docs.playhub.example/web/#/p/2c43b1db349a2f47eb59671b7e90760e";
    public static final String AgreementOfThirdPartySharing = "https://docs.playhub.example/web/#/p/41f5952d51fd0fa547bfafca7407e125";
    public static final String AgreementOfChildPrivacyProtection = "https://docs.playhub.example/web/#/p/a7edf3a98be620c3e996b3d19e71de8d";
    public static final String FlashPlayApisUrl = "https://auth.playhub.example/";
    public static String PlayGameUrl = "https://www.playhub.example/mobile/games.html?";
    public static final String KDListApisUrl = "https://news-app.newsportal.example/";
}
