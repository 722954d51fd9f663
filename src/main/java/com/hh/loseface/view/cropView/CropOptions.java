package com.hh.loseface.view.cropView;

public class CropOptions  {
}
