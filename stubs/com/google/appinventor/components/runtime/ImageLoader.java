// Stand-in for the image-loading extension: LoadImage shows a picture in an Image component.
package com.google.appinventor.components.runtime;

public class ImageLoader extends BaseComponent {
  public ImageLoader(Form form) {
    super(form, "ImageLoader");
  }

  public void LoadImage(Object image, Object path) {
    ((BaseComponent) image).properties.put("Picture", path);
  }
}
