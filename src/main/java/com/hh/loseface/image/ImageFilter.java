package com.hh.loseface.image;

public class ImageFilter  {
}
