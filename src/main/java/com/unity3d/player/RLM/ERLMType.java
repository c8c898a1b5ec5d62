package com.unity3d.player.RLM;

/**
 * Channel kinds. RLMManager.InitRLM sets eNone and pairs it with BaseRLM.
 */
enum ERLMType
{
    eNone,

    // 抖音
    eDouYin,
    // 快手
    eKuaiShou,
    // 快手优化换量
    eKuaiShouYYH,
    // 百度
    eBaiDu,

}
