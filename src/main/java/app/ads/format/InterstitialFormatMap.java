package app.ads.format;
