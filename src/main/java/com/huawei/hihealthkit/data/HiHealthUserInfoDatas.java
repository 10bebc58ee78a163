/*
 * Carries a user's birthday, gender, height and weight as public primitive fields, with getters
 * and setters that do no validation.
 */
package com.huawei.hihealthkit.data;

public class HiHealthUserInfoDatas extends HiHealthData {

  /**
   * All four fields stay zero until set, since the constructor assigns nothing, so an unset value
   * looks the same as a stored zero.
   */
  public int birthday;

  public int gender;

  public int height;

  public float weight;

  public HiHealthUserInfoDatas() {}

  public int getBirthday() {
    return birthday;
  }

  public void setBirthday(int birthday) {
    this.birthday = birthday;
  }

  public int getGender() {
    return gender;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public float getWeight() {
    return weight;
  }

  public void setWeight(float weight) {
    this.weight = weight;
  }
}
