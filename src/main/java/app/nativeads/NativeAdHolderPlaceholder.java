package app.nativeads;
