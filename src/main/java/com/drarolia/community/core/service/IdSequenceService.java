package com.drarolia.community.core.service;

import com.drarolia.community.core.exception.CommunityException;

/**
 * The sequence is chosen by name; failures are reported as CommunityException.
 */
public interface IdSequenceService {

  /**
  *描述：最后递增数值并保存
  *参数：@param name 序列名称
  *参数：@return 下一用序列的ID
  *参数：@throws CommunityException
  *返回： Long
  */
  public Long handleIdSequence(String name) throws CommunityException;
}
