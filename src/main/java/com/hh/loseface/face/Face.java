package com.hh.loseface.face;

public class Face  {
}
