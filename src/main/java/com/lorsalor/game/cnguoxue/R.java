package com.lorsalor.game.cnguoxue;

public final class R {
}
