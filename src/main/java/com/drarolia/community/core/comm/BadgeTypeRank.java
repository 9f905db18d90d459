package com.drarolia.community.core.comm;

import java.util.Map;

/**
 * 徽章类型及其累积规则: Constant.BADGE_TYPE中每个徽章类型一项。
 * rank为等级到该等级下限的对照表(为null时等级就是累积数), max为最高等级。
 */
public class BadgeTypeRank {

	// 徽章类型, 即BADGE_TYPE中的键
	private Integer type;

	// 徽章名称
	private String name;

	// 最高等级
	private Integer max;

	// 徽章说明
	private String description;

	// 等级 -> 该等级所需的最小累积数
	private Map<Integer, Integer> rank;

	// Constant passes 0, 1, 0 for these three for every badge; nothing reads them.
	private Integer min;

	private Integer step;

	private Integer initial;

	// 等级条件文字, 多含一个%d, 如"添加%d个品牌"
	private String rankDescription;

	public BadgeTypeRank(Integer type, String name, Integer max, String description, Map<Integer, Integer> rank,
			Integer min, Integer step, Integer initial, String rankDescription) {
		this.type = type;
		this.name = name;
		this.max = max;
		this.description = description;
		this.rank = rank;
		this.min = min;
		this.step = step;
		this.initial = initial;
		this.rankDescription = rankDescription;
	}

	public Integer getMax() {
		return max;
	}

	public Map<Integer, Integer> getRank() {
		return rank;
	}

}
